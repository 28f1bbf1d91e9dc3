#!/usr/bin/env bash
# Build step (called by the pom in generate-sources): unpacks each AAR that Maven resolved
# (classes.jar and libs/*.jar onto the class path, res/ for aapt), then has aapt make the R
# classes of the app and of every library package from src/main/res and the AARs' resources.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"

# R packages that the app's code imports, besides the manifest's own (com.calvonor.mainapp)
packages="com.ralbetra.im:com.calvonor.multimediacore:com.mmall.jz.xf:com.calvonor.library:com.ralbetra.chat"
packages="$packages:com.calvonor.widget_core:com.calvonor.search:com.dmcbig.mediapicker:com.ralbetra.middleLib"

res_dirs=()
for aar in $(tr ':' ' ' < "$target/aars.txt"); do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  case "$aar" in */androidx/test/*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither <id name=".."/> nor format= on android: attrs in a styleable, and wants @+id in layouts
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case "$aar" in */androidx/test/*) ;; *) res_dirs+=(-S "$dir/res"); packages="$packages:$pkg" ;; esac
  elif [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case "$aar" in */androidx/test/*) ;; *) packages="$packages:$pkg" ;; esac
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/aapt" --extra-packages "$packages" \
  -F "$target/resources.ap_"
